/*
 * Two-way outcome of order creation: new order id, or error.
 */
package payment.callback;

public interface PayCallback {

    void onSuccess(String orderId);

    void onError(int code, String message);
}
