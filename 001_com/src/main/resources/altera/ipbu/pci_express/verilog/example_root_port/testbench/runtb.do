vlib work
vlog -f sim_filelist
vsim altpcietb_top_x4_pipen1b
run -all
