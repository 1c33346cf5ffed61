/*
 * Maps an order row's five texts and writes them from an OrderBean. No id table is given, so slots
 * 1 to 5 are found only by binding tags. setOrderBean stores the bean and marks the binding dirty,
 * and the next binding pass runs bindVariables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltelor.three.hghelper.bean.OrderBean;

/** item_oder: one order's title, amount, number, status and time, bound from its orderBean. */
public abstract class OrderItemBinding extends PlainBinding {
    private final TextView titleText;
    private final TextView moneyText;
    private final TextView orderSnText;
    private final TextView statusText;
    private final TextView timeText;
    private OrderBean orderBean;

    protected OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6, null, null);
        titleText = (TextView) views[1];
        moneyText = (TextView) views[2];
        orderSnText = (TextView) views[3];
        statusText = (TextView) views[4];
        timeText = (TextView) views[5];
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
        // A null bean writes nothing, so a reused row keeps the previous order's texts.
        if (orderBean != null) {
            TextViewBindingAdapter.setText(titleText, orderBean.getTitle());
            // Money gets a fixed ¥ prefix and the order number a fixed label; for example, a money
            // value of 12.5 shows as ¥12.5.
            TextViewBindingAdapter.setText(moneyText, "¥" + orderBean.getMoney());
            TextViewBindingAdapter.setText(orderSnText, "订单号：" + orderBean.getOrder_sn());
            TextViewBindingAdapter.setText(statusText, orderBean.getStatus());
            TextViewBindingAdapter.setText(timeText, orderBean.getCreated_at());
        }
    }
}
