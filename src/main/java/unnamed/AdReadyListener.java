/*
 * Cancelable callback that onReadyToShow calls when an ad can be displayed.
 */
package unnamed;

public interface AdReadyListener extends Cancelable{

    /**
     * 准备好显示
     */
    public void onReadyToShow();
}
