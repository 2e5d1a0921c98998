package com.syvetor.basis.componentprovider.syh.bean;

/**
 * The device's advertising ids (MSA): OAID and CDID.
 */
public class MdidInfoBean {

    private final String oaid;
    private final String cdid;

    /**
     * Both ids are kept as given, unchecked. FrameworkServices passes an empty CDID.
     */
    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
