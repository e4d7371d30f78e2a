/*
 * Abstract binding for a screen built around a WebView, with a FrameLayout overlay and an included
 * progress layout. The constructor keeps all three as public fields and links the progress binding
 * as contained. The inflate methods build the binding from the add-money web-view layout resource,
 * the short form using DataBindingUtil's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.food.kwikfood.merchant.R;

public abstract class FragmentAddMoneyWebviewBinding extends ViewDataBinding {
  public final FrameLayout llDisableView;

  public final LayoutProgressNewBinding progressLayout;

  public final WebView webview;

  protected FragmentAddMoneyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llDisableView, LayoutProgressNewBinding progressLayout,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDisableView = llDisableView;
    this.progressLayout = progressLayout;
    // Links the included binding so rebind requests it makes are sent to this parent.
    setContainedBinding(this.progressLayout);
    this.webview = webview;
  }

  public static FragmentAddMoneyWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoneyWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_add_money_webview, root, attachToRoot, component);
  }
}
