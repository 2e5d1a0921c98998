/*
 * Mutable data holder whose public fields callers set and read directly.
 */
package unnamed;

public class HandlerInfo {
    public String name;

    public Class<?> handlerClass;

    public String tag;

    public Class<?> targetClass;

    public int priority;
}
