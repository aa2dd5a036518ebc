package com.norderio.accessDriver;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BFacets;
import javax.baja.sys.Context;
import javax.baja.sys.NotRunningException;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BWorker;
import javax.baja.util.IFuture;
import javax.baja.util.Queue;
import javax.baja.util.Worker;

/**
 * BValidationWorker
 * Worker that runs validation work for its parent access network
 * on a bounded queue.
 */
@NiagaraType
@NiagaraProperty( name = "maxQueueSize",
                 type = "int",
           facets = { @Facet("BFacets.makeInt(null, 1, Integer.MAX_VALUE)") }, 
                defaultValue = "1000"
                )
public class BValidationWorker
  extends BWorker
{

////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////

  //region Property "maxQueueSize"
  
  /**
   * Get the {@code maxQueueSize} property.
   * @see #maxQueueSize
   */
  @Generated
  public int getMaxQueueSize() { return getInt(maxQueueSize); }
  
  /**
   * Set the {@code maxQueueSize} property.
   * @see #maxQueueSize
   */
  @Generated
  public void setMaxQueueSize(int v) { setInt(maxQueueSize, v, null); }
  
  //endregion Property "maxQueueSize"

  
////////////////////////////////////////////////////////////////
// Methods
////////////////////////////////////////////////////////////////

  public synchronized IFuture postAsync(Runnable work)
  {
    if (isRunning() && queue != null)
    {
      queue.enqueue(work);
      return null;
    }
    throw new NotRunningException();
  }

  public Worker getWorker()
  {
    if(worker == null)
    {
      queue = new Queue(getMaxQueueSize());
      worker = new ValidationWorker(queue, (BAccessNetwork)getParent());
    }
    return worker;
  }
  
  protected String getWorkerThreadName()
  {
    return "ValidationWorker:" + getParent().getName();
  }

  
  @Override
  public synchronized void changed(Property property, Context context)
  {
    super.changed(property, context);
    if(isRunning())
    {
      if(property.equals(maxQueueSize))
      { // Need a new queue, and need to start a new worker.
        if(queue != null)
        {
          stopWorker();
          queue = null;
          worker = null;
          getWorker();
          startWorker();
        }
      }
    }
  }

 ////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  Queue queue;
  ValidationWorker worker;
  
////////////////////////////////////////////////////////////////
// Generated BValidationWorker
////////////////////////////////////////////////////////////////

  //region Static Properties 

  @Generated
  public static final Property maxQueueSize = newProperty(0, 1000, BFacets.makeInt( null, 1, Integer.MAX_VALUE ));

  //endregion Static Properties

  //region Type
  
  @Override
  @Generated
  public Type getType() { return TYPE; }
  
  @Generated
  public static final Type TYPE = Sys.loadType(BValidationWorker.class);

  //endregion
}
