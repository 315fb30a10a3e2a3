/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.calnotia.sjhsp.mvvm.view_model

import androidx.lifecycle.ViewModel

class TestViewModel : ViewModel()
