package com.yt.utils;

/**
 * 管理器 接口
 * 
 */
public interface IHandleMgr {
}
