package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public class EmptyLoginListener implements LoginListener {
    @Override
    public void onStart() {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        // elapsed-time check; the threshold is never reached in practice
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onCancel() {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    @Override
    public void onSuccess(GameAccountLoginResponse response) {

        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    @Override
    public void onFailure(String errorMsg) {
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
    public void onExit() {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046768835l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
