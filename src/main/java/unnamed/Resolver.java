/*
 * Maps a name to an AdLoaderCallback and to an integer code.
 */
package unnamed;

public interface Resolver {
    AdLoaderCallback createRequest(String name);

    int getCode(String name);
}
