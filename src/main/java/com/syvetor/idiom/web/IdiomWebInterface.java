package com.syvetor.idiom.web;

import unnamed.BusinessHandler;

/**
 * The idiom business's bridge object for its web pages (named to the web page by its class name).
 */
public class IdiomWebInterface implements BusinessHandler {
}
