// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not the real SDK: the called members only.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
