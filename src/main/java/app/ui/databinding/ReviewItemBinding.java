/*
 * Abstract binding for the review item, inflated from layout_review_list. It keeps twelve views of
 * one review as public fields: the delete, edit, reply and report buttons, the user image, the
 * comment block, the rating bar and five text labels. The constructor stores each argument in the
 * field of the same name, so a subclass must pass them in the declared order. Inflation runs
 * through inflateInternal, and the three-argument overload supplies DataBindingUtil's default
 * component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class ReviewItemBinding extends ViewDataBinding {
    public final ImageView btnDelComment;
    public final ImageView btnEdit;
    public final ImageView btnReply;
    public final ImageView btnReport;
    public final ImageView ivUserImage;
    public final LinearLayout llComment;
    public final AppCompatRatingBar ratingBar;
    public final TextView tvComment;
    public final TextView tvContent;
    public final TextView tvDateTime;
    public final TextView tvTitle;
    public final TextView tvUser;
    /**
     * Several parameters share a type, five ImageViews and five TextViews, so two swapped
     * arguments of one type still compile and put each view in the other's field.
     */
    protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnDelComment, android.widget.ImageView btnEdit, android.widget.ImageView btnReply, android.widget.ImageView btnReport, android.widget.ImageView ivUserImage, android.widget.LinearLayout llComment, androidx.appcompat.widget.AppCompatRatingBar ratingBar, android.widget.TextView tvComment, android.widget.TextView tvContent, android.widget.TextView tvDateTime, android.widget.TextView tvTitle, android.widget.TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelComment = btnDelComment;
        this.btnEdit = btnEdit;
        this.btnReply = btnReply;
        this.btnReport = btnReport;
        this.ivUserImage = ivUserImage;
        this.llComment = llComment;
        this.ratingBar = ratingBar;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
    }


    @Deprecated
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (ReviewItemBinding) inflateInternal(inflater, R.layout.layout_review_list,
            root, attachToRoot, component);
    }
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
