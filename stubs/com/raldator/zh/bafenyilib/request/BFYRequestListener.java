// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib), not the real SDK: the config server's answers.
package com.raldator.zh.bafenyilib.request;

public interface BFYRequestListener {

    interface TimeStampListener {
        void onResult(boolean result, String timeStamp);
    }

    interface ParamsListener {
        void onResult(boolean result);
    }
}
