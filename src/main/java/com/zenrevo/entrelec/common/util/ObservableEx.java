package com.zenrevo.entrelec.common.util;

import java.util.Observable;
import java.util.Observer;

/**
 * Extended Observable class. Ignores null observers and marks
 * itself as changed before each notification.
 *
 * @see         java.util.Observer
 * @see         Observable
 */
public class ObservableEx extends Observable
{

//++++ dynamic

    @Override
    public final void addObserver(Observer _obs)
    {
        // Null observers are dropped silently instead of raising the NullPointerException of the
        // base class.
        if ( null != _obs ) super.addObserver(_obs);
    }

    /**
     * Overrides Observable::notifyObservers(Object o)
     *
     * @param _handback  Object to pass to observers
     */
    @Override
    public void notifyObservers(Object _handback)
    {
        // setChanged is required first; the base class notifies no one unless the changed flag is
        // set, and it clears the flag after notifying.
        setChanged();
        super.notifyObservers(_handback);
    }

    /**
     * Overrides Observable::notifyObservers()
     */
    @Override
    public void notifyObservers()
    {
        setChanged();
        super.notifyObservers();
    }

}
