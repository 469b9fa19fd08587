/*
 * Shorter name under which callers reach ClickTagHelper's per-view click times.
 */
package com.ixvatra.ljgiu.lw.util

import com.ixvatra.ljgiu.lw.util.click.ClickTagHelper

typealias ClickUtils = ClickTagHelper
