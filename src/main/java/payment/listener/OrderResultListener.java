/*
 * Receives an order number with its result, both declared non-null.
 */
package payment.listener;

import org.jetbrains.annotations.NotNull;

public interface OrderResultListener {

    void onOrderResult(@NotNull String orderNo, @NotNull String result);
}
