/*
 * Two no-argument hooks: one for show, one for dismiss.
 */
package payment.listener;

public interface PayActionListener {

    void onShow();

    void onDismiss();
}
