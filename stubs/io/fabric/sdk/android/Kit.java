// Stand-in for Fabric (a crash-reporting service that is not served here): a kit that Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
