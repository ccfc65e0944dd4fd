package com.ixberio.klikinapp.home;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runners.model.Statement;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Other worktrees on this machine run the same stand-in backend on the api_url port: before each
 * test (and its @Before, which starts the backend) this waits until the port is free again, and
 * runs the test again when the backend could not bind it.
 */
public class BackendPortRule implements TestRule {

    private static final int PORT = 8089;

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                long deadline = System.currentTimeMillis() + 600_000;
                while (true) {
                    while (!free() && System.currentTimeMillis() < deadline) {
                        Thread.sleep(200 + (long) (Math.random() * 300));
                    }
                    try {
                        base.evaluate();
                        return;
                    } catch (Throwable failure) {
                        // Another worktree took the port between the check and the start: try again.
                        if (!bindFailure(failure) || System.currentTimeMillis() > deadline) throw failure;
                    }
                }
            }
        };
    }

    private static boolean bindFailure(Throwable failure) {
        if (failure instanceof MultipleFailureException) {
            return ((MultipleFailureException) failure).getFailures().stream().anyMatch(BackendPortRule::bindFailure);
        }
        return failure instanceof BindException;
    }

    private static boolean free() {
        try (ServerSocket socket = new ServerSocket(PORT, 0, InetAddress.getLoopbackAddress())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
