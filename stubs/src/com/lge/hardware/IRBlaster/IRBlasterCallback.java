// Stand-in for the IR blaster SDK of LG phones, a device that is not here: it is ready at once and logs what it would send.
package com.lge.hardware.IRBlaster;

public interface IRBlasterCallback {
    void IRBlasterReady();

    void failure(int error);

    void learnIRCompleted(int status);

    void newDeviceId(int id);
}
