/*
 * Background daemon thread that drains a reference queue, forwarding each dequeued request
 * reference to a handler until interrupted.
 */
package com.squareup.picasso;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import com.google.android.gms.internal.ads.gp0;

import java.lang.ref.ReferenceQueue;

/**
 * Daemon thread that passes collected request references to the handler.
 */
public final class y_2 extends Thread {

    public final ReferenceQueue a;
    public final gp0 t;

    public y_2( ReferenceQueue referenceQueue, gp0 handler ) {
        this.a = referenceQueue;
        this.t = handler;
        setDaemon( true );
        setName( "Picasso-refQueue" );
    }

    @Override public final void run() {
        Handler handler = t;
        Process.setThreadPriority( Process.THREAD_PRIORITY_BACKGROUND );
        try {
            while (true) {
                // remove waits up to 1000 ms and returns null on timeout; the unused message is
                // then recycled and the loop polls again.
                a_2 reference = (a_2) a.remove( 1000L );
                Message message = handler.obtainMessage();
                if (reference != null) {
                    // Message code 3 reports a collected request.
                    message.what = 3;
                    message.obj = reference.a;
                    handler.sendMessage( message );
                } else {
                    message.recycle();
                }
            }
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            handler.post( new androidx.databinding.t_2( e, 9 ) );
        }
    }
}
