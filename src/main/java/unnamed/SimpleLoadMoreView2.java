/*
 * Supplies a different load-more layout and view ids to the base view. When texts have been given,
 * it replaces the no-more-data and failure texts after the parent has bound the view.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class SimpleLoadMoreView2 extends SimpleLoadMoreView{

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    private String noMoreText2;
    private String failPrompt;

    /**
     * Keeps the text here instead of passing it to the superclass; convert applies it later.
     */
    @Override
    public void setNoMoreText(String noMoreText) {
        noMoreText2 = noMoreText;
    }

    @Override
    public void setFailText(String failPrompt) {
        this.failPrompt = failPrompt;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The parent binds first, so the custom texts below overwrite its values; a null or empty
        // text leaves the layout's own text in place.
        super.convert(holder);
        //替换无更多内容文字
        if (!TextUtils.isEmpty(noMoreText2)) {
            holder.setText(R.id.tv_no_more_data, noMoreText2);
        }

        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
