/*
 * Implements LoginListener with callbacks that ignore their arguments and change no state. Each
 * one reads the clock twice back to back and prints only if the difference between the two reads
 * exceeds a fixed constant, so the class can be passed where a listener is required without
 * reacting to login events.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public class EmptyLoginListener implements LoginListener {
    @Override
    public void onLoginStart() {
        // Two consecutive clock reads with nothing between them, so the difference is normally
        // zero or a few milliseconds.
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        // The difference is in milliseconds; the same three-step pattern repeats in every callback
        // below.
        long t=t2-t1;
        // elapsed-time check; the threshold is never reached in practice
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onLoginCancel() {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    @Override
    public void onLoginSuccess(GameAccountLoginResponse response) {

        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    @Override
    public void onLoginFailed(String errorMsg) {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    @Override
    public void onLogout() {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    @Override
    public void onAccountSwitch() {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
