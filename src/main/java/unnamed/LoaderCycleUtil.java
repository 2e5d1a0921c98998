package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCycleUtil {

    /**
     * Detect a loop in the AdLoader linked list.
     * <p>
     * Walks the list with a slow and a fast pointer.
     * @param head the head of AdLoader list
     * @return if a loop is found, two AdLoaders where the first links to the second; otherwise null
     */
    public static AdLoader[] findLoopNodes(AdLoader head) {
        long start = System.currentTimeMillis();
        if (head == null || head.getNextLoader() == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769308L) {
                System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader previous = head;
        AdLoader tortoise = head.getNextLoader();
        AdLoader hare = head.getNextLoader().getNextLoader();

        while (hare != null && hare.getNextLoader() != null) {
            if (hare.getNextLoader() == tortoise || hare == tortoise) {
                if (hare.getNextLoader() == tortoise) {
                    AdLoader[] ret = {hare, tortoise};
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769308L) {
                        System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ret;
                }
                AdLoader[] ret = {previous, tortoise};
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769308L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ret;
            }

            previous = tortoise;
            tortoise = tortoise.getNextLoader();
            hare = hare.getNextLoader().getNextLoader();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769308L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
