/*
 * Receives a status reported as a single int value.
 */
package payment.listener;

public interface PayStatusListener {
    void onStatus(int status);
}
