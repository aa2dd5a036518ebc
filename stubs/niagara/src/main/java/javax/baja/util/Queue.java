// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A bounded queue of work for a worker. */
public class Queue
{
  public Queue(int maxSize) { items = new LinkedBlockingQueue<>(maxSize); }

  /** Adds the item; a full queue refuses it. */
  public void enqueue(Object item)
  {
    if (!items.offer(item)) throw new IllegalStateException("queue full");
  }

  /** The next item, waiting at most the time given; null when none came. */
  public Object dequeue(long timeoutMillis) throws InterruptedException { return items.poll(timeoutMillis, TimeUnit.MILLISECONDS); }

  private final LinkedBlockingQueue<Object> items;
}
