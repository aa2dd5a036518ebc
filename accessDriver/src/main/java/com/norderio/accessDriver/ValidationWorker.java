/*
 * A Worker that runs on the queue it is given and holds a reference to its access network.
 */
package com.norderio.accessDriver;

import javax.baja.util.Queue;
import javax.baja.util.Worker;

/**
 * The worker that runs the badge validations of an access network.
 */
public class ValidationWorker
  extends Worker
{
  public ValidationWorker(Queue queue, BAccessNetwork network)
  {
    super(queue);
    this.network = network;
  }

  private final BAccessNetwork network;
}
