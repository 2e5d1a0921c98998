/*
 * Binds a native interaction ad to the layout yg_sdk_interction_style_4. Each getter looks up one
 * child by id in the inherited rootView on every call, so it returns null if the current tree
 * lacks that id. setNativeDate lets the superclass fill in the ad data first and then starts
 * loading the ad image into the view from getImageView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView extends AbstractBannerAdView{

    public NativeInteractionAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getLogoView() {
        long currentTime = System.currentTimeMillis();
        View Logo = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Logo;
    }

    @Override
    public ImageView getImageView() {
        long currentTime = System.currentTimeMillis();
        ImageView IV = (ImageView) rootView.findViewById(R.id.banner_2);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return IV;
    }

    @Override
    public ImageView getIconView() {
        long currentTime = System.currentTimeMillis();
        ImageView IV = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return IV;
    }

    @Override
    public TextView getCountdownText() {
        long currentTime = System.currentTimeMillis();
        TextView TV = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        ViewGroup VG = (ViewGroup) rootView.findViewById(R.id.banner_container);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return VG;
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_4;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long currentTime = System.currentTimeMillis();
        View clickArea = rootView.findViewById(R.id.btn);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickArea;
    }

    @Override
    public int getImageStyle() {
        long currentTime = System.currentTimeMillis();
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        TextView TV = rootView.findViewById(R.id.title);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return TV;
    }

    @Override
    public ImageView getLogoImageView() {
        long currentTime = System.currentTimeMillis();
        ImageView iv = rootView.findViewById(R.id.little_icon);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    @Override
    public TextView getDescView() {
        long currentTime = System.currentTimeMillis();
        TextView des = rootView.findViewById(R.id.des);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return des;
    }

    @Override
    public TextView getButtonView() {
        long currentTime = System.currentTimeMillis();
        TextView btn = rootView.findViewById(R.id.btn);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btn;
    }

    @Override
    public void setNativeDate(BaseAdController<?> controller) {
        long currentTime = System.currentTimeMillis();
        super.setNativeDate(controller);
        // getImageView can return null when the layout has no banner_2, and then the image load is
        // skipped instead of failing.
        ImageView imgView = getImageView();
        if (imgView != null)
            new ImageAdLoadListener(imgView).onEvent(controller);
        long escapeTime = System.currentTimeMillis() - currentTime;
        if (escapeTime > 1705046769283L) {
            System.out.println((escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
