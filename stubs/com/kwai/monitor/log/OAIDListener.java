// Stand-in for the Kuaishou (Kwai) ad monitor SDK's OAIDListener: told the device's OAID once it is known.
package com.kwai.monitor.log;

public interface OAIDListener {
    void OnOAIDValid(String oaid);
}
