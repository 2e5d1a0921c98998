/*
 * Contract pairing boolean checks on a NamedTask or a string plus a ResultFilter with one dispatch
 * method.
 */
package unnamed;

public interface DownloadInterceptor {
    boolean shouldHandle(NamedTask namedTask);

    boolean onStringEvent(String str, ResultFilter resultFilter);

    boolean onStringCheck(String str, ResultFilter resultFilter);

    void dispatch(NamedTask namedTask);
}
