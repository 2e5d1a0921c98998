// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** Bidding side of every ad: the price is the one the bid token came with, notices keep the price given. */
public class LiteAbstractAD implements IBidding {
    protected final String posId;
    protected final String token;
    private int winPrice = -1;
    private int lossPrice = -1;

    protected LiteAbstractAD(String posId, String token) {
        this.posId = posId;
        this.token = token;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId);
        return extra;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
    }

    public int getWinPrice() { return winPrice; }
    public int getLossPrice() { return lossPrice; }
}
