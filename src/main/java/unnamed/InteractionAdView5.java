/*
 * Binds one interaction-ad layout to the accessors its base class asks for: the layout resource, a
 * style code, and the views for title, description, icon, button, close button, ad tag, countdown
 * text and banner container. Each getter searches the inherited rootView by id on every call
 * instead of caching the result. It then applies the same elapsed-time check used elsewhere,
 * printing only past a fixed threshold. The clickable view and the button view are one and the
 * same, and no large image view is supplied.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView5 extends AbstractBannerAdView {
    /**
     * Only forwards context and viewGroup to the base constructor; this class declares no fields
     * of its own.
     */
    public InteractionAdView5(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when rootView has no view with this id, and the cast throws
        // ClassCastException if the view found is not a TextView; the same holds for every typed
        // lookup below.
        TextView textView = (TextView) this.rootView.findViewById(R.id.title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        // @NonNull is only an annotation: if rootView lacks R.id.btn this lookup still returns
        // null.
        View findViewById = this.rootView.findViewById(R.id.btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return findViewById;
    }

    @Override
    public TextView getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same id as getClickableView, so the clickable area and the button text are one
        // view; changing either id should be mirrored in the other getter.
        TextView textView = (TextView) this.rootView.findViewById(R.id.btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.des);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.little_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return imageView;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Always returns null, so any caller of getImageView must cope with this style having no
        // image view.
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returned as a plain View, so a view of any type under this id is accepted without a
        // cast.
        View findViewById = this.rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return findViewById;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.native_interction_ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return imageView;
    }

    @Override
    public TextView getCountdownText() {
        long currentTimeMillis = System.currentTimeMillis();
        // The countdown view is looked up afresh on each call, so code that updates it repeatedly
        // repeats the search each time.
        TextView textView = (TextView) this.rootView.findViewById(R.id.native_interction_countdown_text);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_3;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return layoutId;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Returns the constant 1 on every call, independent of the layout or any view.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view under this id must be a ViewGroup subclass, or the cast throws
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.banner_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769283L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return viewGroup;
    }
}
