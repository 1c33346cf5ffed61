/*
 * Declares the registration form binding. It exposes four ConstraintLayout rows (code, email,
 * password, password confirmation), the phone, code and two password EditTexts, two image views,
 * the send-code and commit text views, and the included title bar binding. The constructor only
 * stores the views it is given. RegisterFormBinding resolves them from the inflated layout and
 * decides which array slot fills each field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBaseBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout codeLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout emailLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout passwordLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout passwordSureLayout;

  public final EditText codeInput;

  public final EditText passwordInput;

  public final EditText passwordSureInput;

  public final EditText phoneInput;

  public final com.noober.background.view.BLImageView showPasswordIcon;

  public final com.noober.background.view.BLImageView showPasswordSureIcon;

  public final com.noober.background.view.BLTextView commitButton;

  public final com.noober.background.view.BLTextView sendCodeButton;

  /**
   * Child binding for the included title layout; the subclass registers it as contained and
   * forwards execution and invalidation to it.
   */
  public final ViewTitleBinding titleBinding;

  /**
   * Views arrive already cast by the caller. The parameter order here is not the slot order of the
   * view array, so a subclass must pass each slot in this parameter order or fields will hold the
   * wrong views.
   */
  protected RegisterFormBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout codeLayout,
      androidx.constraintlayout.widget.ConstraintLayout emailLayout,
      androidx.constraintlayout.widget.ConstraintLayout passwordLayout,
      androidx.constraintlayout.widget.ConstraintLayout passwordSureLayout, EditText codeInput,
      EditText passwordInput, EditText passwordSureInput, EditText phoneInput,
      com.noober.background.view.BLImageView showPasswordIcon,
      com.noober.background.view.BLImageView showPasswordSureIcon,
      com.noober.background.view.BLTextView commitButton, com.noober.background.view.BLTextView sendCodeButton,
      ViewTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.passwordSureLayout = passwordSureLayout;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.passwordSureInput = passwordSureInput;
    this.phoneInput = phoneInput;
    this.showPasswordIcon = showPasswordIcon;
    this.showPasswordSureIcon = showPasswordSureIcon;
    this.commitButton = commitButton;
    this.sendCodeButton = sendCodeButton;
    this.titleBinding = titleBinding;
  }
}
