/*
 * Lists the information categories and opens the matching HTML detail page when one is tapped. On
 * view creation it loads every Info row from the Room database and reads the InfoScreenNames
 * string array. It turns each Info into a HelpModel and hands these models to HelpInfoAdapter. A
 * tap at position N opens InfoDetailScreenFragment with infoList[N].fileName and screenNames[N],
 * so the database order and the array order must line up. It also hides the toolbar profile icon
 * and registers itself as that icon's click listener.
 */
package com.hp.pregnancy.lite.Information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.PregnancyFragment
import com.hp.pregnancy.customviews.CircleImageView
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.FragmentHelpBinding
import com.hp.pregnancy.room_database.entity.Info
import com.hp.pregnancy.util.isValidIndex
import com.hp.pregnancy.util.openProfile
import com.hp.pregnancy.util.replaceFragment

class InfoCategoryListScreenFragment : PregnancyFragment() {

    var infoList: ArrayList<Info>?=null
    var screenNames: Array<String>?=null
    /**
     * Cleared when the view is destroyed.
     */
    private var cache: HashMap<Any, Any>?= HashMap()


    private var helpModels= ArrayList<HelpModel>()

    companion object {
        @JvmStatic
        fun newInstance(): InfoCategoryListScreenFragment {
            val fragment = InfoCategoryListScreenFragment()
            return fragment
        }
    }

    /**
     * Passes the page file, the IS_FROM_INFO flag and the analytics screen name, which
     * InfoDetailScreenFragment reads to build its URL and log the visit.
     */
    fun openInfoDetail(fileName: String?,screenName:String) {
        val bundle = Bundle()
        bundle.putString("FileName", fileName)
        bundle.putBoolean("IS_FROM_INFO", true)
        bundle.putString("Screen_Name", screenName)
        val infoDetailsFragment: Fragment = InfoDetailScreenFragment.newInstance(bundle)
        activity?. replaceFragment(
            infoDetailsFragment,
            R.id.fragmentWebView,
            "InfoScreen",
            false
        )
    }


    /**
     * Rebuilds the row models from infoList in the same order, so adapter positions match infoList
     * indexes. Requires infoList to be loaded first.
     */
    private fun buildHelpModels(){
        helpModels.clear()
        for (info in infoList!!){
            if(info.icon == "myweight_icon"){
                info.icon = "myweight_icon"
            }
            var helpTxt = info.title
            // getIdentifier returns 0 when no drawable has the icon name.
            var helpImage=resources.getIdentifier(info.icon, "drawable",activity?.packageName)
            helpModels.add(HelpModel(helpTxt,helpImage))

        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_toolbar_profile -> openProfile(activity as InformationScreenActivity, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentHelpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        val pregnancyApp = PregnancyAppDelegate.getInstance()
        // The order of this list decides the row order and which file each position opens.
        infoList = ArrayList(pregnancyApp.roomDB.infoDao().getAll())

        // Indexed by the same position as infoList, so entry N must name the category at database
        // row N.
        screenNames=this.resources.getStringArray(R.array.InfoScreenNames)
        binding.helpList.setHasFixedSize(true)
        binding.helpList.layoutManager=LinearLayoutManager(activity)

        (activity as InformationScreenActivity).findCachedView(R.id.toolbar_layout).findViewById<CircleImageView>(R.id.tv_toolbar_profile).visibility = View.GONE
        (activity as InformationScreenActivity).findCachedView(R.id.toolbar_layout).findViewById<CircleImageView>(R.id.tv_toolbar_profile).setOnClickListener(this)

        // Must run after infoList is loaded, because it dereferences infoList with !!.
        buildHelpModels()

        val helpAdapter= HelpInfoAdapter(helpModels,object :HelpInfoInterface{

            override fun onItemClick(view: View, position: Int) {
                // Only the bounds of screenNames are checked, so infoList must be at least as long
                // as screenNames for this lookup to stay in range.
                if(infoList!=null && isValidIndex(screenNames as Array<String>, position))
                    openInfoDetail(infoList!![position].fileName,(screenNames as Array<String>)[position])

            }

        })

        binding.helpList.adapter=helpAdapter
        return binding.root
    }

     fun clearCache(){
        cache?.clear()
    }

    /**
     * Drops cached entries together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
