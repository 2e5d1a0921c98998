/*
 * Supplies a native-ad layout and the views in it that the base class asks for. Each getter looks
 * up a view by id in rootView or returns null for a part this layout lacks. getLayoutId names the
 * layout, and initListener registers a BannerImageView built around the banner container. Because
 * of this, rootView must already hold that layout before the getters or initListener run. Every
 * method times its body and prints the time only past a fixed large threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends BaseNativeAdView {

  public NewsAdView(Context context, ViewGroup rootView) {
    super(context, rootView);
  }

  @Override
  public View getCloseButton() {
    long start = System.currentTimeMillis();
    // findViewById returns null when the id is not in rootView's layout.
    View result = rootView.findViewById(R.id.close_btn);
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public ImageView getLogoView() {
    long start = System.currentTimeMillis();
    // Always null: this layout supplies no logo view.
    ImageView result = null;
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public ImageView getImageView() {
    long start = System.currentTimeMillis();
    // Always null: there is no separate image view, and the picture area is the banner container.
    ImageView result = null;
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public ViewGroup getBannerContainer() {
    long start = System.currentTimeMillis();
    // The same container is handed to BannerImageView in initListener.
    ViewGroup result = rootView.findViewById(R.id.news_single_img);
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public int getLayoutId() {
    long start = System.currentTimeMillis();
    // The resource id of the layout whose ids the other getters look up.
    int yg_sdk_native_ad_style_14 = R.layout.yg_sdk_native_ad_style_14;
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return yg_sdk_native_ad_style_14;
  }

  @Override
  @NonNull
  public View getClickableView() {
    long start = System.currentTimeMillis();
    // Clicks are taken from the news info block, so its id must exist in the layout from
    // getLayoutId.
    View result = rootView.findViewById(R.id.news_info);
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public TextView getTitleView() {
    long start = System.currentTimeMillis();
    // The title is the only text view this layout provides.
    TextView result = rootView.findViewById(R.id.news_title);
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public TextView getDescView() {
    long start = System.currentTimeMillis();
    // Always null: this layout has no description view.
    TextView result = null;
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public void initListener() {
    long start = System.currentTimeMillis();
    // Looks the banner container up again on each call. If the id is missing, a null container is
    // passed to BannerImageView.
    setListener(new BannerImageView(getBannerContainer()));
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public TextView getButtonView() {
    long start = System.currentTimeMillis();
    // Always null: this layout has no call-to-action button.
    TextView result = null;
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769287L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
}
