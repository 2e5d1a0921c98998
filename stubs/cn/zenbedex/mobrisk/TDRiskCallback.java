// Stand-in for the risk SDK's callback (cn.zenbedex.mobrisk is not served by Maven Central); not the real SDK.
package cn.zenbedex.mobrisk;

public interface TDRiskCallback {
  void onEvent(String blackBox);
}
