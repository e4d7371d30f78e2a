package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

/**
 * Base for a review row. It holds five ImageViews, the container, rating bar and five texts, all
 * fixed at construction.
 */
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
     * The parameter order must match the subclass's casts one for one, because all twelve views
     * are positional.
     */
    protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.ImageView imageFive, android.widget.LinearLayout reviewContainer, androidx.appcompat.widget.AppCompatRatingBar ratingBar, android.widget.TextView nameText, android.widget.TextView dateText, android.widget.TextView commentText, android.widget.TextView titleText, android.widget.TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in the same order as the parameters. A swap would attach the wrong
        // view to a name.
        this.btnDelComment = imageOne;
        this.btnEdit = imageTwo;
        this.btnReply = imageThree;
        this.btnReport = imageFour;
        this.ivUserImage = imageFive;
        this.llComment = reviewContainer;
        this.ratingBar = ratingBar;
        this.tvComment = nameText;
        this.tvContent = dateText;
        this.tvDateTime = commentText;
        this.tvTitle = titleText;
        this.tvUser = replyText;
    }


    /**
     * The component may be null. The overload below passes the default.
     */
    @Deprecated
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast assumes layout_review_list generates this binding.
        return (ReviewItemBinding) inflateInternal(inflater, R.layout.layout_review_list,
            root, attachToRoot, component);
    }
    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ReviewItemBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
