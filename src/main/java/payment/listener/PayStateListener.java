/*
 * Signals a start, and a finish carrying a result string.
 */
package payment.listener;

public interface PayStateListener {

    void onStart();

    void onFinish(String result);
}
