/*
 * Binds review items to RecyclerView rows and routes button taps on each row to a
 * ReviewActionListener. onBindViewHolder loads the reviewer image through Glide and sets the text
 * and rating. It also sets the visibility of the title, content, comment and reply views from the
 * item's fields, then picks the report icon from the report status. The view holder handles clicks
 * for four buttons and looks up the item by adapter position when one is tapped. updateComment
 * edits an item in the shared list and rebinds that row, which re-runs the visibility rules.
 */
package com.food.kwikfood.merchant.activity.review.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.review.ReviewListFragment;
import com.food.kwikfood.merchant.activity.review.listener.ReviewActionListener;
import com.food.kwikfood.merchant.activity.review.model.Review;
import app.ui.databinding.ReviewItemBinding;

import java.util.List;

public final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

  /**
   * The caller's list itself, not a copy; updateComment writes into its items.
   */
  private List<Review.Item> reviews;

  /**
   * May be null; each click checks it, so it can be set after rows already exist.
   */
  private ReviewActionListener clickListener;

  private Context context;
  private final LayoutInflater inflater;

  public ReviewAdapter(Context context, List<Review.Item> reviewList) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    reviews = reviewList;
  }

  @Override
  public int getItemCount() {
    return reviews.size();
  }

  public final void setClickListener(ReviewActionListener reviewClickListener) {
    this.clickListener = reviewClickListener;
  }

 @Override
 public void onBindViewHolder(final ReviewViewHolder holder, final int position) {
  final Review.Item reviewModel = reviews.get(position);
  final ReviewItemBinding binding = holder.getBinding();
  // Caches fetched images on disk but skips the memory cache, uses the default image both while
  // loading and on failure, and rounds corners by 20 pixels.
  RequestBuilder<Drawable> imageRequest = Glide.with(context)
        .load(reviewModel.getUser_image())
        .placeholder(R.drawable.default_image).error(R.drawable.default_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)));
    // The image is always loaded into ivUserImage, even when the URL is empty.
    imageRequest.into(binding.ivUserImage);
   TextView txtUserName = binding.tvUser;
   txtUserName.setText(reviewModel.getUser_name());

   TextView txtDateTime = binding.tvDateTime;
   txtDateTime.setText(reviewModel.getReview_date());

   /// visible & gone for title and content
     if(reviewModel.getReview_title().length() > 0){
       TextView txtTitle = binding.tvTitle;
       txtTitle.setText(reviewModel.getReview_title());
       txtTitle.setVisibility(View.VISIBLE);
     }else{
       TextView txtTitle = binding.tvTitle;
       txtTitle.setVisibility(View.GONE);

     }
    // As with the title above, content shows only when non-empty; both checks call length(), so
    // these getters must not return null.
    if(reviewModel.getReview_content().length() > 0){
      TextView txtContent = binding.tvContent;
      txtContent.setText(reviewModel.getReview_content());
      txtContent.setVisibility(View.VISIBLE);
    }else{
      TextView txtContent = binding.tvContent;
      txtContent.setVisibility(View.GONE);
    }

    // visible & gone for comment & reply button
    if(reviewModel.getComment().length() > 0){

      // A non-empty comment shows the comment block and hides the reply button, and an empty one
      // does the reverse, so a row offers either the existing reply or a way to add one.
      LinearLayout commentLayout = binding.llComment;
      commentLayout.setVisibility(View.VISIBLE);

      ImageView btnReply = binding.btnReply;
      btnReply.setVisibility(View.GONE);


      TextView txtComment = binding.tvComment;
      txtComment.setText(reviewModel.getComment());
    }else{
      LinearLayout commentLayout = binding.llComment;
      commentLayout.setVisibility(View.GONE);

      ImageView btnReply = binding.btnReply;
      btnReply.setVisibility(View.VISIBLE);
    }


    /// after report taken care any action
    if(reviewModel.getAbreport_taken_care().length() == 0){
      // no action

      ImageView imgReport = binding.btnReport;
      // Reached when no report status is set; this branch and each matched branch below re-enable
      // the button, so taps reach onReport in every listed state and only the icon changes.
      imgReport.setEnabled(true);
      binding.btnReport.setImageResource(R.drawable.ic_report_black_24dp);

    }else if(reviewModel.getAbreport_taken_care().length() > 0 && reviewModel.getAbreport_taken_care().equals(ReviewListFragment.Companion.getStatusPending())){

      ImageView imgReport = binding.btnReport;
      imgReport.setEnabled(true);
      binding.btnReport.setImageResource(R.drawable.ic_report_disable_24dp);

    } else if(reviewModel.getAbreport_taken_care().length() > 0 && reviewModel.getAbreport_taken_care().equals(ReviewListFragment.Companion.getStatusApproved())){
      ImageView imgReport = binding.btnReport;
      imgReport.setEnabled(true);
      binding.btnReport.setImageResource(R.drawable.ic_report_green);
      /// need to hide comment option
      ImageView btnReply = binding.btnReply;
      // This runs after the comment block, so an approved status hides the reply button even when
      // the item has no comment.
      btnReply.setVisibility(View.GONE);



    }else if(reviewModel.getAbreport_taken_care().length() > 0 && reviewModel.getAbreport_taken_care().equals(ReviewListFragment.Companion.getStatusDeclined())){
      ImageView imgReport = binding.btnReport;
      imgReport.setEnabled(true);
      binding.btnReport.setImageResource(R.drawable.ic_report_red);

    }



   // getReview_rating must be non-null, since floatValue is called on it directly.
   RatingBar rb = binding.ratingBar;
   Double review_rating = reviewModel.getReview_rating();
   rb.setRating(review_rating.floatValue());

  }

  @Override
  public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ReviewItemBinding binding = ReviewItemBinding.inflate(this.inflater, parent, false);

    return new ReviewViewHolder(binding);
  }

  /**
   * Acts as the click handler for the delete, reply, report and edit buttons, and passes the
   * adapter position and its item to the matching listener method.
   */
  public final class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    private ReviewItemBinding binding;

    public final ReviewItemBinding getBinding() {
      return this.binding;
    }

    public ReviewViewHolder(ReviewItemBinding reviewItemBinding) {
      super(reviewItemBinding.getRoot());

      this.binding = reviewItemBinding;
      binding.btnDelComment.setOnClickListener(this);
      binding.btnReply.setOnClickListener(this);
      binding.btnReport.setOnClickListener(this);
      binding.btnEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // The handler branches on the view id. Any id not listed falls through to onReply.
      if (view.getId() == R.id.btnDelComment) {
        final ReviewActionListener listener = ReviewAdapter.this.clickListener;
        if (listener != null) {
          // The position is read at tap time, so a row rebound to another item reports that item.
          listener.onDeleteReply(getAdapterPosition(), reviews.get(getAdapterPosition()));

        }
      } else if (view.getId() == R.id.btnReport) {
        final ReviewActionListener listener = ReviewAdapter.this.clickListener;
        if (listener != null) {
          listener.onReport(getAdapterPosition(), reviews.get(getAdapterPosition()));

        }
      } else if (view.getId() == R.id.btnEdit) {
        final ReviewActionListener listener = ReviewAdapter.this.clickListener;
        if (listener != null) {
          listener.onEditReply(getAdapterPosition(), reviews.get(getAdapterPosition()));

        }
      } else {
        final ReviewActionListener listener = ReviewAdapter.this.clickListener;
        if (listener != null) {
          // btnReply is the only other registered view, so this branch handles reply taps.
          listener.onReply(getAdapterPosition(), reviews.get(getAdapterPosition()));

        }
      }
    }
  }


  /**
   * Mutates the shared item, then notifyItemChanged rebinds just that row; for example,
   * updateComment(2, "Thanks") on a row with no comment shows the comment block with Thanks and
   * hides its reply button.
   */
  public final void updateComment(final int position, final String comment) {
    reviews.get(position).setComment(comment);
    this.notifyItemChanged(position);
  }
}
