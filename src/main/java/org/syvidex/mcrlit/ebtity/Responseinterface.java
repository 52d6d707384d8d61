/*
 * Callback that receives a response body as a single string.
 */
package org.syvidex.mcrlit.ebtity;

public interface Responseinterface {
    public  void SaveResponse(String responseString);
}
