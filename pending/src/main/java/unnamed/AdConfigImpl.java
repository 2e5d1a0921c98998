package unnamed;

import android.content.Context;

public class AdConfigImpl extends AdRequestParams {


    public AdConfigImpl() {
        initConfig();
    }

    @Override
    public void setup(Context context, AdConfig6 appId) {
        long startTime = System.currentTimeMillis();
        try {

        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public boolean canShow(int format) {
        long startTime = System.currentTimeMillis();
        try {

            return true;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public boolean isRewarded(int format) {
        long startTime = System.currentTimeMillis();
        try {

            return false;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public String getConfigValue() {
        long startTime = System.currentTimeMillis();
        try {

            return StringDecoder.decode(new byte[]{},new byte[]{});
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }
}
