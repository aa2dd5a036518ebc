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
 * BWorker extension that takes the maximum queue size from a property and builds
 * the queue with it, then offers access to the created worker so work can be
 * posted to it.
 */
@NiagaraType
@NiagaraProperty( name = "maxQueueSize", type = "int", defaultValue = "10000", facets = @Facet("BFacets.makeInt(null, 1, Integer.MAX_VALUE)") )
public class BAccessWorker extends BWorker
{

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "maxQueueSize"
////////////////////////////////////////////////////////////////
	
	/**
	 * Slot for the <code>maxQueueSize</code> property.
	 * @see #getMaxQueueSize
	 * @see #setMaxQueueSize
	 */
	@Generated
	public static final Property maxQueueSize = newProperty(0, 10000, BFacets.makeInt(null, 1, Integer.MAX_VALUE));
	
	/**
	 * Get the <code>maxQueueSize</code> property.
	 * @see #maxQueueSize
	 */
	@Generated
	public int getMaxQueueSize() { return getInt(maxQueueSize); }
	
	/**
	 * Set the <code>maxQueueSize</code> property.
	 * @see #maxQueueSize
	 */
	@Generated
	public void setMaxQueueSize(int v) { setInt(maxQueueSize, v, null); }
	
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
	
	@Override
	@Generated
	public Type getType() { return TYPE; }
	@Generated
	public static final Type TYPE = Sys.loadType(BAccessWorker.class);
	
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
	
	public synchronized IFuture postAsync( Runnable r ) {
		if( ! isRunning() || queue == null ) throw new NotRunningException();
		queue.enqueue( r );
		return null;
	}

	public Worker getWorker() {
		if( worker == null ) {
		  queue  = new Queue( getMaxQueueSize() );
		  worker = new Worker( queue );
		}
		return worker;
	}

	protected String getWorkerThreadName() {
		return "AccessWorker:" + getParent().getName();
	}
	
	public synchronized void changed( Property property, Context context )
	{
		super.changed( property, context );
		// we have to tear down the worker and make a new one with an
		// updated maximum queue length
		if( isRunning() ) {
			if( property.equals( maxQueueSize ) && queue != null ) {
				stopWorker();
				queue  = null;
				worker = null;
				getWorker();
				startWorker();
			}
		}
	}
	
	Queue queue;
	Worker worker;
}
