/*
 * Declares the row binding for a line list item. It exposes the select icon, circular line image,
 * name text and ping text views, and holds the LineData that a subclass's setLineData stores and
 * binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltelor.three.bean.LineData;

public abstract class LineItemBinding extends ViewDataBinding {
  public final com.noober.background.view.BLImageView selectIcon;

  public final de.hdodenhof.circleimageview.CircleImageView lineImage;

  public final TextView nameText;

  public final TextView pingText;

  protected LineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.noober.background.view.BLImageView selectIcon,
      de.hdodenhof.circleimageview.CircleImageView lineImage, TextView nameText,
      TextView pingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.lineImage = lineImage;
    this.nameText = nameText;
    this.pingText = pingText;
  }

  public abstract void setLineData(LineData lineData);

  /**
   * Written by setLineData in the subclass and read there by executeBindings; a null value is
   * allowed and leads to a null name.
   */
  protected LineData lineData;
}
