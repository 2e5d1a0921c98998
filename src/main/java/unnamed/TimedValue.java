/*
 * Pairs a label with a delay in milliseconds, both set once by the constructor. The getters return
 * the stored values and write to standard output only when a measured elapsed time exceeds a fixed
 * threshold.
 */
package unnamed;

public class TimedValue {
	private String label = null;
	private long delay = 0;
	
	public TimedValue(String label, long delay) {
		this.label = label;
		this.delay = delay;
	}
	
	public long getDelay() {
		long startTime = System.currentTimeMillis();
		long delay = this.delay;
		// Elapsed time is the gap between two clock reads that surround a single field copy.
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769185l) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return delay;
	}
	
	public String getLabel() {
		long startTime = System.currentTimeMillis();
		String label = this.label;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769185l) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return label;
	}
}
