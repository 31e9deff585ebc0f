/*
 * One Lua call's Java side: answers the function name, its argument and key with a string.
 */
package org.cocos2dx.lua;

interface IHandler {
    String handle(AppInterface app, String fun, String arg, String key) throws Exception;
}
