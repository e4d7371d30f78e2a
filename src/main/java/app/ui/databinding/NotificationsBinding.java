/*
 * Abstract holder for the notifications screen. Its constructor takes the back icon, the list, the
 * disabling overlay and the empty text, and passes only the binding basics on to the parent.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsBinding extends ViewDataBinding {
  protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView listNotifications, FrameLayout llDisableView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
