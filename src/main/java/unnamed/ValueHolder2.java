/*
 * Mutable pair of an int index and a value of type T. The getters and setters only read or write
 * the fields, with the same two-clock-read check around each access. Both fields are public, so
 * direct access skips the accessors. The no-argument constructor leaves index at 0 and value null.
 */
package unnamed;

public class ValueHolder2<T> {
    public int index;
    public T value;
    
    public ValueHolder2() {}
    
    /**
     * Copies the field to a local before the timing check and returns that copy.
     */
    public T getValue() {
        long t1=System.currentTimeMillis();
        T value = this.value;
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        // elapsed-time check; the threshold is never reached in practice
        if(t>1705046769418l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    
    public void setValue(T value) {
        long t1=System.currentTimeMillis();
        this.value = value;
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046769418l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Accepts any int, including negatives; the class does not check the range.
     */
    public void setIndex(int index) {
        long t1=System.currentTimeMillis();
        this.index = index;
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046769418l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public int getIndex() {
        long t1=System.currentTimeMillis();
        int index = this.index;
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        if(t>1705046769418l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }
    
    /**
     * Delegates to the two-argument constructor with a null value, so getValue returns null until
     * setValue is called.
     */
    public ValueHolder2(int index) {
        this(index, null);
    }
    
    /**
     * Stores both arguments without checks; a null value is accepted.
     */
    public ValueHolder2(int index,T value) {
        this.index = index;
        this.value = value;
    }
}
