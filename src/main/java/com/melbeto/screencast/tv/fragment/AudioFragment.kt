/*
 * Shows, in a vertical list, the audios that MediaScanner.loadAudios returns, scanned inside the
 * block given to loadWithPermission, and reveals the noAudio view when that list is empty. A tap
 * on a row comes back through onAudioClick, which calls sendToService with "action_cast_audio" and
 * a block that puts the tapped AudioModel under the "audio" extra.
 */
package com.melbeto.screencast.tv.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AudioAdapter
import app.binding.AbstractFragmentTypeAudioBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.AudioModel
import util.MediaScanner

class AudioFragment : BaseFragment<AbstractFragmentTypeAudioBinding>(R.layout.fragment_type_audio), AudioAdapter.Listener {
    override fun initView() = with(binding) {
        back.setOnClickListener { back() }
        bindConnectButton(connectStats)
        recyclerList.layoutManager = LinearLayoutManager(requireContext())
        loadWithPermission {
            val audios = MediaScanner.loadAudios(requireContext())
            noAudio.visibility = if (audios.isEmpty()) View.VISIBLE else View.GONE
            // The qualified this hands the fragment to the adapter as its Listener, because a
            // plain this inside with(binding) would be the binding.
            recyclerList.adapter = AudioAdapter(requireContext(), audios, this@AudioFragment)
        }
    }

    override fun onAudioClick(audioModel: AudioModel) = sendToService("action_cast_audio") { putExtra("audio", audioModel) }
}
