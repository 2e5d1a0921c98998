/*
 * Interface combining SdkInitializer and FunctionInnerBuy contracts, adding one decoded constant
 * key.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyReporter extends SdkInitializer, FunctionInnerBuy {

    String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});

}
