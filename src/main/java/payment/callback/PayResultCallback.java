/*
 * Final payment outcome: a transaction string with order id, or an error.
 */
package payment.callback;

public interface PayResultCallback {

    void onSuccess(String transaction, String outTradeNo);

    void onError(int code, String message);
}
