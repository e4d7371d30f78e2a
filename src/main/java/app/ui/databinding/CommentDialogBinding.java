/*
 * Abstract binding for a dialog layout with a title, a Material text-input wrapper around a
 * comment field, and OK and Cancel buttons. It holds those five views as public final fields set
 * once by the constructor, so callers read them directly instead of looking views up by id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CommentDialogBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnOk;

  public final EditText etComment;

  public final TextInputLayout inputLayoutComment;

  public final TextView tvTitle;

  protected CommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etComment, TextInputLayout inputLayoutComment,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etComment = etComment;
    this.inputLayoutComment = inputLayoutComment;
    this.tvTitle = tvTitle;
  }
}
