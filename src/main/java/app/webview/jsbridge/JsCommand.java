/*
 * Enum of command constants; each has only its name and ordinal, with no fields or behaviour.
 */
package app.webview.jsbridge;

public enum JsCommand {
    GOURL

    ,LOG

    ,GOBACK

    ,NAVIGATIONBARHIDE

    ,BARRIGHTBUTTONSHOW

    ,COMPONENT

    ,OCR

    ,ADD_RIGHT_BUTTON

    ,GOBACK_HOME

    ,SHOW_ACTIVITY

    ,HIDE_ACTIVITY

    ,DEL_TOP_BAR_BUTTON

    ,ADD_TOP_BAR_BUTTON

    ,CALL_FUNCTION

    ,PHOTOBROWSER

    ,GOPAGE
}
