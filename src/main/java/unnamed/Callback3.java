package unnamed;

/**
 * A one-shot result handed back to the framework.
 */
public abstract class Callback3<T> {

    /**
     * One call per result is a contract only; nothing here stops a second call.
     */
    public abstract void onResult(T data);
}
