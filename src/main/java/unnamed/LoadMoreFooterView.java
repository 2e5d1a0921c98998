/*
 * Footer view for a load-more list. It names its layout and the ids of its loading, fail and end
 * sub-views. On each bind it first resets three texts to strings from StringDecoder, then replaces
 * the no-more text, and the fail text plus a decoded suffix, when the caller has set them.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

//更新底部提示文本的view
public class LoadMoreFooterView extends SimpleLoadMoreView {
    /**
     * Stays null until setNoMoreText is called; null or empty keeps the decoded text.
     */
    private String noMoreDataText;
    private String failText2;

    @Override
    public void setFailText(String str) {
        // Kept in this class's own field, which convert reads on each bind.
        failText2 = str;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder) {
        // The superclass binds first, so the texts set below take precedence.
        super.convert(baseViewHolder);
        int i = R.id.tv_no_more_data;
        // Resetting first means a rebind shows the decoded text again if the field is empty.
        baseViewHolder.setText(i, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText)) {
            baseViewHolder.setText(i, noMoreDataText);
        }

        int i2 = R.id.tv_fail_prompt;
        baseViewHolder.setText(i2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failText2)) {
            // The custom fail text is shown with a decoded suffix appended.
            baseViewHolder.setText(i2, failText2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // There is no setter for the loading text, so it always comes from StringDecoder.
        baseViewHolder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        // The three ids below must exist in this layout.
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public void setNoMoreText(String str) {
        noMoreDataText = str;
    }
}
