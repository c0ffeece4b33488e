/*
 * Receives page load start and end notifications from PageClient.
 */
package app.webview.client;

public interface PageListener {

	void onPageEnd();

	void onPageStart();

}
